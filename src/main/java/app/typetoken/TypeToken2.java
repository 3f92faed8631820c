/*
 * Wraps a reflective Type as a comparable value. The constructor rejects null, stores the type
 * returned by p_2.a, takes the raw class from p_2.e and computes the hash once. Equality and
 * string form go through p_2 on the stored type.
 */
package app.typetoken;

import com.nimbusds.jose.shaded.gson.internal.p_2;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeToken2<T> {

    public final int hash;

    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken2(Type type) {
        Objects.requireNonNull(type);
        Type canonical = p_2.a(type);
        this.type = canonical;
        this.rawType = (Class<? super T>) p_2.e(canonical);
        this.hash = canonical.hashCode();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TypeToken2) {
            return p_2.c(this.type, ((TypeToken2) obj).type);
        }
        return false;
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return p_2.g(this.type);
    }
}
