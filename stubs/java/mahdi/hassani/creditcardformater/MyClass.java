// SKELETON
package mahdi.hassani.creditcardformater;

public class MyClass {

}
