// Stand-in for the B4A activity library's StartActivity2 module type (the app only declares fields of it).
package com.sylavio.activity;

public class StartActivity2 {
}
