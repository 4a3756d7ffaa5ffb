/*
 * Combines four integer fields from one event into a 0/1 flag. The flag is 1 when the product of
 * the first two is below 75% of the product of the last two. Here lhs holds the third-times-fourth
 * product and rhs the first-times-second one.
 */
package com.facebook.drawee.instrumentation;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.aggregation.fields.IntegerField;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class IsUnderfetched implements IntegerField {
  private final IntegerField firstOperand;
  private final IntegerField secondOperand;
  private final IntegerField thirdOperand;
  private final IntegerField fourthOperand;

  public IsUnderfetched(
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

    // Any zero or negative operand makes the result 0.
    if (fieldFirstOperand > 0
        && fieldSecondOperand > 0
        && fieldThirdOperand > 0
        && fieldFourthOperand > 0) {
      long lhs = fieldThirdOperand * fieldFourthOperand;
      long rhs = fieldFirstOperand * fieldSecondOperand;
      // 1 when the first product is below 75% of the second one
      if (lhs > 0 && rhs > 0) {
        // For example, 50*50=2500 against 60*60=3600: since 3600*0.75=2700, 2500 falls below it
        // and the result is 1. With 55*55=3025 it is not below 2700, so 0.
        if (((double) rhs) < lhs * 0.75) {
          return 1L;
        }
      }
    }

    return 0L;
  }

  @Override
  public final String getName() {
    return "is_underfetched";
  }
}
