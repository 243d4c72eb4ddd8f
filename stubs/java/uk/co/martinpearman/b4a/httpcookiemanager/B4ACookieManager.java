// SKELETON
package uk.co.martinpearman.b4a.httpcookiemanager;

public class B4ACookieManager {

}
