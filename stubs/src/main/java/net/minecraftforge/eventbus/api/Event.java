// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    /**
     * Any event can be cancelled here, whereas Forge's Event throws when the event class is not
     * cancelable.
     */
    public void cancel() { canceled = true; }

    public boolean isCanceled() { return canceled; }
}
