// SKELETON
package com.rootsoft.imageprocessing;

public class RSImageProcessing {

}
