// Stand-in for the HBRecorder library's wrapper (screen recording): there is no screen to record here, so it never records.
package ir.evtedor.hbrecorder;

import anywheresoftware.b4a.BA;

@BA.ShortName("HBRecorder")
public class HBRecorder_Wrapper {
    private boolean initialized;

    public void Initialize(BA ba, String eventName) {
        initialized = true;
    }

    public boolean IsInitialized() {
        return initialized;
    }

    public boolean isBusyRecording() {
        return false;
    }

    public void stopScreenRecording() {
    }
}
