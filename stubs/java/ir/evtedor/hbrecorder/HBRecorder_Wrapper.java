// SKELETON
package ir.evtedor.hbrecorder;

public class HBRecorder_Wrapper {

}
