/*
 * Static helpers for reaching fields and methods by name, reading and skipping XML resource
 * content, and splitting a double into its significand bits. Field and method lookups walk from a
 * class up through its superclasses, make the member accessible, and report failure as
 * ReflectionException.
 */
package app.reflect;

import android.content.res.XmlResourceParser;

import androidx.fragment.app.j1_2;

import com.google.android.gms.internal.measurement.t6_2;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.common.FlagRegistry;
import app.common.ValueSupplier;

import org.xmlpull.v1.XmlPullParserException;

import app.splitinstall.ArrayFieldAppender;
import app.splitinstall.ReflectionException;

public final class ReflectUtils implements ValueSupplier {
    public static final ReflectUtils INSTANCE = new ReflectUtils();

    public ReflectUtils() {
    }

    @Override
    public Object get() {
        List list = FlagRegistry.entries;
        return t6_2.B.get().x();
    }

    /**
     * Finds the named field on obj's class chain and passes obj, that field and the array class of
     * cls (String[].class for String.class) to ArrayFieldAppender.
     */
    public static ArrayFieldAppender createFieldAccessor(String str, Class<?> cls, Object obj) {
        return new ArrayFieldAppender(obj, findField(obj, str), Array.newInstance(cls, 0).getClass());
    }

    /**
     * Linear scan of the current tag's attributes. It returns the value of the first name that
     * matches str exactly, or null if none matches.
     */
    public static final String findAttributeValue(String str, XmlResourceParser xmlResourceParser) {
        for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {
            if (xmlResourceParser.getAttributeName(i).equals(str)) {
                return xmlResourceParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Expects the parser on a start tag and reads up to its matching end tag. For a containing b,
     * depth goes 2 at b's start, 1 at b's end and 0 at a's end, which stops the loop.
     */
    public static final void skipSubtree(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        // Tracks nesting depth: 2 is START_TAG, 3 is END_TAG.
        int depth = 1;
        while (depth != 0) {
            int next = xmlResourceParser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                } else {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }

    public static <T> T invokeMethod(Object obj, String str, Class<T> cls, Class<?> cls2, Serializable serializable) {
        Class[] clsArr = {cls2};
        // The lookup sits outside the try, so a missing method propagates findMethod's own
        // exception; only the invocation and the cast to cls are wrapped.
        Method findMethod = findMethod(obj.getClass(), str, clsArr);
        try {
            return cls.cast(findMethod.invoke(obj, serializable));
        } catch (Exception e) {
            throw new ReflectionException("Failed to invoke method " + str + " on an object of type " + String.valueOf(obj.getClass()), e);
        }
    }

    /**
     * Searches declared fields, private ones included, from the runtime class upward. The first
     * match wins, so a subclass field hides a superclass field of the same name.
     */
    public static Field findField(Object obj, String str) {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (NoSuchFieldException unused) {
                cls = cls.getSuperclass();
            }
        }
        throw new ReflectionException(j1_2.b("Failed to find a field named ", str, " on an object of instance ", obj.getClass().getName()));
    }

    /**
     * Parameter types must match the declaration exactly, because getDeclaredMethod does no
     * widening or boxing.
     */
    public static Method findMethod(Class<?> cls, String str, Class<?>... clsArr) {
        Class<?> cls2 = cls;
        while (cls2 != null) {
            try {
                Method declaredMethod = cls2.getDeclaredMethod(str, clsArr);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException unused) {
                cls2 = cls2.getSuperclass();
            }
        }
        throw new ReflectionException(String.format("Could not find a method named %s with parameters %s in type %s", str, Arrays.asList(clsArr), cls));
    }

    /**
     * Math.getExponent gives 1024 only for NaN and infinities, so this is true for every finite
     * value, including zero and subnormals, which report -1023.
     */
    public static boolean isNormal(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Keeps the low 52 mantissa bits and, for exponents above -1023, adds the implied bit 2^52:
     * 1.0 gives 4503599627370496, and 0.0 gives 0.
     */
    public static long significandBits(double d) {
        androidx.collection.c.h(isNormal(d), "not a normal value");
        int exponent = Math.getExponent(d);
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        long bits = doubleToRawLongBits & 4503599627370495L;
        // Subnormal values have no implicit leading bit.
        return exponent == -1023 ? bits << 1 : bits | 4503599627370496L;
    }
}
