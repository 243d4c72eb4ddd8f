// Stand-in for the B4A runtime's IOnActivityResult: a result that BA.startActivityForResult hands back.
package anywheresoftware.b4a;

import android.content.Intent;

public interface IOnActivityResult {
    void ResultArrived(int resultCode, Intent intent);
}
