// SKELETON
package b4a.example;

public class securityinbilling {

}
