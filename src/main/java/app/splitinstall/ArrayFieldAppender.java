/*
 * Grows an array-typed field, read and written through the inherited get and set. One method puts
 * a list's elements after the current ones, and the other puts a collection's elements before
 * them.
 */
package app.splitinstall;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArrayFieldAppender extends FieldValueHolder {


  @SuppressWarnings("unchecked")
  public final void appendList(List list) {
    Object[] originalArray = (Object[]) get();
    int originalLength = originalArray == null ? 0 : originalArray.length;
    Class originalArrayComponentType = field.getType().getComponentType();
    Object[] newArray =
        (Object[]) Array.newInstance(originalArrayComponentType, originalLength + list.size());
    if (originalArray != null) {
      System.arraycopy(originalArray, 0, newArray, 0, originalArray.length);
    }
    int index = originalLength;
    for (Object value : list) {
      newArray[index] = value;
      index++;
    }
    set(newArray);
  }

  @SuppressWarnings("unchecked")
  public final void appendCollection(Collection collection) {
    Object[] originalArray = (Object[]) this.get();
    int originalLength = originalArray == null ? 0 : originalArray.length;
    Class originalArrayComponentType = this.field.getType().getComponentType();
    Object[] newArray = (Object[]) Array.newInstance(originalArrayComponentType, originalLength + collection.size());
    // The new elements go in front of the existing ones.
    if (originalArray != null) {
      // Old elements shift right by the collection size, so old [a, b] plus collection [c] gives
      // [c, a, b].
      System.arraycopy(originalArray, 0, newArray, collection.size(), originalArray.length);
    }
    int index = 0;
    Iterator iterator = collection.iterator();

    while (iterator.hasNext()) {
      Object value = iterator.next();
      newArray[index] = value;
      ++index;
    }

    this.set(newArray);
  }

  public ArrayFieldAppender(Object object, Field field, Class targetClass) {
    super(object, field, targetClass);
  }
}
