/*
 * Wraps a WebView SSL error handler so B4A code can either cancel the load or proceed.
 */
package ir.evtedor.webviewextras_custom.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("SslErrorHandler_2")
public class SslErrorHandler extends AbsObjectWrapper<android.webkit.SslErrorHandler>{
	
	public SslErrorHandler() {
	} 

	public SslErrorHandler(android.webkit.SslErrorHandler s) {
		setObject(s);
	} 
	
	public void Cancel(){
		getObject().cancel();
	}

	public void Proceed(){
		getObject().proceed();
	}
	
}
