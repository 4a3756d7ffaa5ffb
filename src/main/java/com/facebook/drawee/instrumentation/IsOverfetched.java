/*
 * Combines four integer fields read from one event into a 0/1 flag. The flag is 1 when the product
 * of the first two is at least 1.75 times the product of the last two. All four fields are read on
 * every call before any check.
 */
package com.facebook.drawee.instrumentation;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.aggregation.fields.IntegerField;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class IsOverfetched implements IntegerField {
  private final IntegerField firstOperand;
  private final IntegerField secondOperand;
  private final IntegerField thirdOperand;
  private final IntegerField fourthOperand;

  public IsOverfetched(
      IntegerField firstOperand,
      IntegerField secondOperand,
      IntegerField thirdOperand,
      IntegerField fourthOperand) {
    this.firstOperand = firstOperand;
    this.secondOperand = secondOperand;
    this.thirdOperand = thirdOperand;
    this.fourthOperand = fourthOperand;
  }

  @Override
  public final long getValue(QuickEvent qe) {
    long fieldFirstOperand = firstOperand.getValue(qe);
    long fieldSecondOperand = secondOperand.getValue(qe);
    long fieldThirdOperand = thirdOperand.getValue(qe);
    long fieldFourthOperand = fourthOperand.getValue(qe);

    // A zero or negative operand yields 0, which also keeps the later division away from zero.
    if (fieldFirstOperand > 0
        && fieldSecondOperand > 0
        && fieldThirdOperand > 0
        && fieldFourthOperand > 0) {
      long lhs = fieldFirstOperand * fieldSecondOperand;
      long rhs = fieldThirdOperand * fieldFourthOperand;
      // 1 when the first product is at least 1.75 times the second one
      if (lhs > 0 && rhs > 0) {
        // Dividing as double keeps the fraction. For example, 100*100=10000 against 80*70=5600 is
        // about 1.79, giving 1; against 80*80=6400 it is 1.5625, giving 0.
        if (((double) lhs) / rhs >= 1.75) {
          return 1L;
        }
      }
    }

    return 0L;
  }

  @Override
  public final String getName() {
    return "is_overfetched";
  }
}
