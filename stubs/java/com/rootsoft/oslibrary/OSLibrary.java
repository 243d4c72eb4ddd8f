// SKELETON
package com.rootsoft.oslibrary;

public class OSLibrary {

}
