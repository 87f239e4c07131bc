/*
 * Holds an amount range as two primitive doubles, despite the "Str" suffix in their names; both
 * start at 0.0 and nothing checks that the start is at most the end.
 */
package com.lorvalio.model.entity.my;

import java.io.Serializable;

public class ScopeVOMode implements Serializable {
   private double startAmountStr;
   private double endAmountStr;

   public double getStartAmountStr() {
      return startAmountStr;
   }

   public void setStartAmountStr(double startAmountStr) {
      this.startAmountStr = startAmountStr;
   }

   public double getEndAmountStr() {
      return endAmountStr;
   }

   public void setEndAmountStr(double endAmountStr) {
      this.endAmountStr = endAmountStr;
   }
}
