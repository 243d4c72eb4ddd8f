// Stand-in for the B4A BigNumbers library's BigDecimal: java.math.BigDecimal arithmetic that changes this value.
package anywheresoftware.b4a.agraham.bignumbers;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("BigDecimal")
public class BigDecimalWrapper extends AbsObjectWrapper<BigDecimal> {

    public void Initialize(String value) {
        setObject(new BigDecimal(value));
    }

    public BigDecimalWrapper Add(BigDecimalWrapper other) {
        setObject(getObject().add(other.getObject()));
        return this;
    }

    public BigDecimalWrapper Subtract(BigDecimalWrapper other) {
        setObject(getObject().subtract(other.getObject()));
        return this;
    }

    public BigDecimalWrapper Multiply(BigDecimalWrapper other) {
        setObject(getObject().multiply(other.getObject()));
        return this;
    }

    /** Divides to the given number of significant digits, rounding by the java.math.BigDecimal mode number. */
    public BigDecimalWrapper Divide2(BigDecimalWrapper divisor, int precision, int roundingMode) {
        setObject(getObject().divide(divisor.getObject(), new MathContext(precision, RoundingMode.valueOf(roundingMode))));
        return this;
    }

    @Override
    public String toString() {
        return getObject().toPlainString();
    }
}
