// Stand-in for the B4A runtime's B4AClass: the base of every B4A class module.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    boolean IsInitialized();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        @Override
        public BA getBA() {
            return ba;
        }

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }

        /** The context of the activity that is showing, or of the module that made this class. */
        public BA getActivityBA() {
            BA activityBA = ba == null ? null : ba.getActivityBA();
            return activityBA != null ? activityBA : ba;
        }
    }
}
