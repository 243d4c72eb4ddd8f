// SKELETON
package uk.co.martinpearman.b4a.webkit;

public class WebViewExtras {

}
