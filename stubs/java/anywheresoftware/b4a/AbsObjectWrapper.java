// Stand-in for the B4A runtime's AbsObjectWrapper: a B4A type that wraps one Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T>, java.io.Serializable {
    private Object object;

    public T getObject() {
        if (object == null) {
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        }
        return getObjectOrNull();
    }

    @SuppressWarnings("unchecked")
    public T getObjectOrNull() {
        return (T) object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Puts a Java object into a fresh wrapper of the wanted B4A type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ObjectWrapper ConvertToWrapper(ObjectWrapper wrapper, Object object) {
        if (object instanceof ObjectWrapper) {
            object = ((ObjectWrapper) object).getObjectOrNull();
        }
        wrapper.setObject(object);
        return wrapper;
    }

    @Override
    public int hashCode() {
        return object == null ? 0 : object.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectWrapper) {
            other = ((ObjectWrapper<?>) other).getObjectOrNull();
        }
        return object == null ? other == null : object.equals(other);
    }

    @Override
    public String toString() {
        return object == null ? "(" + getClass().getSimpleName() + ") Not initialized" : String.valueOf(object);
    }
}
