// Stand-in for DataFixerUpper's Products (P1 to P5 in one): the fields of a record codec, joined with and().
package com.mojang.datafixers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

public final class Products<O> {
    private final List<RecordCodecBuilder<O, ?>> fields = new ArrayList<>();

    public Products(RecordCodecBuilder<O, ?> first) {
        fields.add(first);
    }

    public Products<O> and(RecordCodecBuilder<O, ?> field) {
        fields.add(field);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <A, B, C, D, E> MapCodec<O> apply(RecordCodecBuilder.Instance<O> instance, Function5<A, B, C, D, E, O> function) {
        return object -> {
            Object[] values = fields.stream().map(field -> field.field.decode(object)).toArray();
            // Always reads five fields, so fewer throw ArrayIndexOutOfBoundsException, unlike
            // DataFixerUpper, which has a separate product type per field count.
            return function.apply((A) values[0], (B) values[1], (C) values[2], (D) values[3], (E) values[4]);
        };
    }

    public interface Function5<A, B, C, D, E, R> {
        R apply(A a, B b, C c, D d, E e);
    }
}
