/*
 * Wraps a platform WebResourceResponse so B4A code can build or edit a response's MIME type,
 * encoding and data stream. Initialize creates the wrapped object, and every other method needs it
 * first.
 */
package ir.evtedor.webviewextras_custom.webkit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

@BA.ShortName("WebResourceResponse")
public class WebResourceResponse extends AbsObjectWrapper<android.webkit.WebResourceResponse>{

	public File.InputStreamWrapper GetData(){
		// Returns a new wrapper each call, around the same stream held by the response.
		File.InputStreamWrapper InIs = new File.InputStreamWrapper();
		InIs.setObject(getObject().getData());
		return InIs;
	}
	
	public String GetEncoding(){
		return getObject().getEncoding();
	}

	public String GetMimeType(){
		return getObject().getMimeType();
	}
	
	public void Initialize(String MimeType,String Encoding,InputStream Data){
		setObject(new android.webkit.WebResourceResponse(MimeType, Encoding, Data));
	}

	public void SetData(InputStream Data){
		getObject().setData(Data);
	}

	public void SetEncoding(String Encoding){
		getObject().setEncoding(Encoding);
	}

	public void SetMimeType(String MimeType){
		getObject().setMimeType(MimeType);
	}
	
}
