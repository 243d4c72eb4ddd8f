// SKELETON
package ir.sparhamahmadi.utils.langdetet;

public class LanguageDetector {

}
