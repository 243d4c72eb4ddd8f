// SKELETON
package thalmy.webviewxtended;

public class xtender {

}
