// Stand-in host for Forge's mod loader: finds each mod by its META-INF/mods.toml, constructs its @Mod class on a
// mod bus of its own, puts its @Mod.EventBusSubscriber classes on the Forge bus, then fires registration.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The Forge bus subscriber classes of each loaded mod, by mod id. */
    public static final Map<String, List<Class<?>>> SUBSCRIBERS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        load();
        SUBSCRIBERS.forEach((id, subscribers) -> {
            System.out.println("mod " + id);
            print(id, "item", ForgeRegistries.ITEMS.getKeys());
            print(id, "loot modifier", ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKeys());
            subscribers.forEach(subscriber -> System.out.println("  subscriber " + subscriber.getName()));
        });
    }

    private static void print(String id, String kind, Set<ResourceLocation> keys) {
        keys.stream().filter(key -> key.namespace().equals(id)).forEach(key -> System.out.println("  " + kind + " " + key));
    }

    public static synchronized void load() throws Exception {
        if (!SUBSCRIBERS.isEmpty()) {
            return;
        }
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            List<Class<?>> classes = annotatedClassesBeside(toml);
            // Only a modId written as the first key after a [[mods]] header is found, matched by
            // pattern rather than parsed as TOML the way Forge reads the file.
            Matcher mods = Pattern.compile("\\[\\[mods]]\\s+modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            while (mods.find()) {
                String id = mods.group(1);
                modBuses.add(FMLJavaModLoadingContext.begin());
                List<Class<?>> subscribers = new ArrayList<>();
                for (Class<?> type : classes) {
                    Mod mod = type.getAnnotation(Mod.class);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (mod != null && mod.value().equals(id)) {
                        type.getConstructor().newInstance();
                    }
                    if (subscriber != null && subscriber.modid().equals(id)) {
                        MinecraftForge.EVENT_BUS.register(type);
                        subscribers.add(type);
                    }
                }
                SUBSCRIBERS.put(id, subscribers);
            }
        }
        // RegisterEvent is posted once per mod bus after every mod is built, and it names no
        // registry; Forge fires a separate RegisterEvent for each registry.
        modBuses.forEach(bus -> bus.post(new RegisterEvent()));
    }

    /** The classes beside the mods.toml that name the @Mod annotations, as Forge's scan finds them. */
    private static List<Class<?>> annotatedClassesBeside(URL toml) throws Exception {
        URI uri = toml.toURI();
        Path root = (uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("/META-INF/mods.toml") : Path.of(uri)).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class") && new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
