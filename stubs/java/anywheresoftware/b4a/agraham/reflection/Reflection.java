// Stand-in for the B4A Reflection library: Java reflection on a target object, with argument types given by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

@BA.ShortName("Reflector")
public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object GetActivity(BA ba) {
        return ba.activity != null ? ba.activity : ba.getActivityBA().activity;
    }

    public Object GetActivityBA(BA ba) {
        return ba.activity != null ? ba : ba.getActivityBA();
    }

    public Object GetField(String name) throws Exception {
        return field(Target.getClass(), name).get(Target);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }

    public Object RunMethod(String name) throws Exception {
        return RunMethod4(name, new Object[0], new String[0]);
    }

    public Object RunMethod2(String name, String arg, String type) throws Exception {
        return RunMethod4(name, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(name, new Object[]{arg1, arg2}, new String[]{type1, type2});
    }

    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, name, args, types);
    }

    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className), null, name, args, types);
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = typeOf(types[i]);
            values[i] = args[i] instanceof String ? fromString((String) args[i], classes[i]) : args[i];
        }
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, classes);
                m.setAccessible(true);
                return m.invoke(target, values);
            } catch (NoSuchMethodException ignored) {
            }
        }
        return cls.getMethod(name, classes).invoke(target, values);
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromString(String s, Class<?> type) {
        if (type == int.class) return (int) Double.parseDouble(s);
        if (type == long.class) return (long) Double.parseDouble(s);
        if (type == float.class) return Float.parseFloat(s);
        if (type == double.class) return Double.parseDouble(s);
        if (type == short.class) return (short) Double.parseDouble(s);
        if (type == byte.class) return (byte) Double.parseDouble(s);
        if (type == boolean.class) return Boolean.parseBoolean(s);
        if (type == char.class) return s.charAt(0);
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, s);
        return s;
    }
}
