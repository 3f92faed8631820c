/*
 * Holds five ordered lists: interceptors, keyers paired with a class, mappers paired with a class,
 * fetcher factories paired with a class, and decoder factories. The nested a_2 either starts with
 * empty ArrayLists or copies an existing b_2 into mutable lists. Callers add entries to it and
 * then call c(), which passes each list through coil.util.b_2.a to build a new b_2. Copying means
 * a builder never changes the registry it started from.
 */
package coil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class b_2 {
    public final List<coil.intercept.g_2> a;
    public final List<Pair<key.KeyProvider<? extends Object, ? extends Object>, Class<? extends Object>>> b;
    public final List<Pair<map.DataMapper<? extends Object>, Class<? extends Object>>> c;
    public final List<Pair<coil.fetch.h_2.a_2<? extends Object>, Class<? extends Object>>> d;
    public final List<coil.decode.g_2.a_2> e;

    public b_2(List<? extends coil.intercept.g_2> interceptors,
            List<? extends Pair<? extends key.KeyProvider<? extends Object, ? extends Object>, ? extends Class<? extends Object>>> keyers,
            List<? extends Pair<? extends map.DataMapper<? extends Object>, ? extends Class<? extends Object>>> mappers,
            List<? extends Pair<? extends coil.fetch.h_2.a_2<? extends Object>, ? extends Class<? extends Object>>> fetcherFactories,
            List<? extends coil.decode.g_2.a_2> decoderFactories) {
        // The unchecked casts only drop wildcard variance. The lists are stored as given, with no
        // copy made in this constructor.
        a = (List<coil.intercept.g_2>) interceptors;
        b = (List<Pair<key.KeyProvider<? extends Object, ? extends Object>, Class<? extends Object>>>) (List) keyers;
        c = (List<Pair<map.DataMapper<? extends Object>, Class<? extends Object>>>) (List) mappers;
        d = (List<Pair<coil.fetch.h_2.a_2<? extends Object>, Class<? extends Object>>>) (List) fetcherFactories;
        e = (List<coil.decode.g_2.a_2>) decoderFactories;
    }

    /**
     * A registry with no components: all five lists are empty.
     */
    public b_2() {
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList());
    }

    public static final class a_2 {
        public final List<coil.intercept.g_2> a;
        public final List<Pair<key.KeyProvider<? extends Object, ?>, Class<? extends Object>>> b;
        public final List<Pair<map.DataMapper<? extends Object>, Class<? extends Object>>> c;
        public final List<Pair<coil.fetch.h_2.a_2<? extends Object>, Class<? extends Object>>> d;
        public final List<coil.decode.g_2.a_2> e;

        public a_2() {
            a = new ArrayList<>();
            b = new ArrayList<>();
            c = new ArrayList<>();
            d = new ArrayList<>();
            e = new ArrayList<>();
        }

        /**
         * Each list is copied with toMutableList, so later additions through this builder do not
         * reach the source registry.
         */
        public a_2(b_2 registry) {
            a = CollectionsKt.toMutableList(registry.a);
            b = CollectionsKt.toMutableList(registry.b);
            c = CollectionsKt.toMutableList(registry.c);
            d = CollectionsKt.toMutableList(registry.d);
            e = CollectionsKt.toMutableList(registry.e);
        }

        /**
         * Appends a fetcher factory paired with its class. Entries keep insertion order, so
         * earlier registrations sit earlier in the list.
         */
        public final void a(coil.fetch.h_2.a_2 factory, Class type) {
            d.add(TuplesKt.to(factory, type));
        }

        /**
         * Appends a keyer paired with the class it handles, after any entries already present.
         */
        public final void b(key.KeyProvider keyer, Class type) {
            b.add(TuplesKt.to(keyer, type));
        }

        /**
         * Can be called more than once. Each call builds a new b_2 from the lists as they stand at
         * that moment.
         */
        public final b_2 c() {
            return new b_2(coil.util.b_2.a(a), coil.util.b_2.a(b), coil.util.b_2.a(c), coil.util.b_2.a(d),
                    coil.util.b_2.a(e));
        }
    }
}
