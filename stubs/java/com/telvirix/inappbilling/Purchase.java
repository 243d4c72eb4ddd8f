// SKELETON
package com.telvirix.inappbilling;

public class Purchase {

}
