/*
 * Contract for producing an object from a KClass and a list of arguments.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ArgumentsFactory<T> {
    Object create(KClass kClass, ArrayList arguments);
}
