// Stand-in for the B4A JavaObject library: Java reflection on a wrapped object or class.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("JavaObject")
public class JavaObject extends AbsObjectWrapper<Object> {

    /** Wraps a class (dotted names of nested classes are accepted) to reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classOf(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Constructor<?>[] ctors = classOf(className).getConstructors();
        for (int pass = 0; pass < 2; pass++) {
            for (Constructor<?> c : ctors) {
                Object[] fitted = fit(c.getParameterTypes(), a, pass == 0);
                if (fitted != null) {
                    setObject(c.newInstance(fitted));
                    return this;
                }
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " takes these arguments.");
    }

    /** The module's activity (or, for a module without one, the current activity), else its context. */
    public JavaObject InitializeContext(BA ba) {
        BA activityBA = ba.activity != null ? ba : ba.getActivityBA();
        setObject(activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context);
        return this;
    }

    public Object GetField(String name) throws Exception {
        Object o = getObject();
        Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getField(name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : o);
    }

    /** Runs the method that takes these arguments, preferring one whose types match them exactly. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object o = getObject();
        Object[] a = args == null ? new Object[0] : args;
        java.util.ArrayList<Method> methods = new java.util.ArrayList<>();
        for (Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass(); c != null; c = c.getSuperclass()) {
            java.util.Collections.addAll(methods, c.getDeclaredMethods());
        }
        java.util.Collections.addAll(methods, o.getClass().getMethods());
        for (int pass = 0; pass < 2; pass++) {
            for (Method m : methods) {
                Object[] fitted = m.getName().equals(name) ? fit(m.getParameterTypes(), a, pass == 0) : null;
                if (fitted != null) {
                    if (java.util.Arrays.asList(fitted).contains(ABSENT)) {
                        return null; // an enum given by a blank (hidden) name: the call leaves the object as it is
                    }
                    m.setAccessible(true);
                    return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : o, fitted);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /**
     * An implementation of the interface whose calls raise {@code <eventName>_Event(MethodName, Args)} on the main
     * thread; each call returns defaultReturn at once.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
            throws ClassNotFoundException {
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        Class<?> type = classOf(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, margs) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == margs[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return "JavaObject event " + event;
                }
            }
            ba.raiseEventFromUI(proxy, event, method.getName(), margs == null ? new Object[0] : margs);
            return defaultReturn;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumOf(Class<?> t, String name) {
        return Enum.valueOf((Class) t, name);
    }

    private static Class<?> boxOf(Class<?> t) {
        return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(t, 1), 0).getClass();
    }

    private static Class<?> classOf(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) {
                    throw new ClassNotFoundException(name);
                }
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** Stands for an enum constant given by a blank name. */
    private static final Object ABSENT = new Object();

    /**
     * The arguments converted to the parameter types, or null when they don't fit (strict: no number conversion;
     * otherwise a string also gives the enum constant of that name, as B4A's JavaObject does).
     */
    private static Object[] fit(Class<?>[] types, Object[] args, boolean strict) {
        if (types.length != args.length) {
            return null;
        }
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) return null;
            } else if (!strict && t.isPrimitive() && a instanceof Number && t != boolean.class && t != char.class) {
                Number n = (Number) a;
                a = t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                        : t == float.class ? (Object) n.floatValue() : t == double.class ? (Object) n.doubleValue()
                        : t == short.class ? (Object) n.shortValue() : (Object) n.byteValue();
            } else if (!strict && t.isEnum() && a instanceof String) {
                a = ((String) a).isEmpty() ? ABSENT : enumOf(t, (String) a);
            } else if (!(t.isPrimitive() ? boxOf(t) : t).isInstance(a)) {
                return null;
            }
            out[i] = a;
        }
        return out;
    }
}
