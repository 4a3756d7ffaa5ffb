/*
 * Declares a two-stage HTTP flow event whose field setters are reached only through start: start
 * takes a required Long and returns a Loggable, and every field setter on that Loggable returns
 * the Loggable again, so calls chain. Most field names come as a Long and a String overload, a few
 * add or swap in a Boolean form, and some accept only a Long. The static type of the argument
 * picks the overload at compile time, so literals and nulls must match one form exactly.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The outer type offers only start, so no field value can be set without first supplying the start
 * value.
 */
public interface MobileHttpFlow
  extends SampleableEvent
{
  /**
   * Marked non-null, unlike every field setter below, and boxed as Long, so start(0) with an int
   * literal does not compile; write start(0L).
   */
  public abstract Loggable start(@Nonnull Long paramLong);
  
  /**
   * Returned by start and by each setter below; keeping a reference to it lets fields be set
   * across several statements instead of one chain.
   */
  public static abstract interface Loggable
    extends StructuredEventLoggable<MobileHttpFlow>
  {
    /**
     * Fields A through L each take a Long or a String, so setFieldA(null) is ambiguous and does
     * not compile; clear one with a cast such as setFieldA((Long) null).
     */
    public abstract Loggable setFieldA(@Nullable Long paramLong);
    
    /**
     * A String argument picks this form, for example setFieldA("200"), while setFieldA(200L) picks
     * the Long one; setFieldA(200) fails because an int boxes to Integer, which neither overload
     * accepts.
     */
    public abstract Loggable setFieldA(@Nullable String paramString);
    
    public abstract Loggable setFieldB(@Nullable Long paramLong);
    
    public abstract Loggable setFieldB(@Nullable String paramString);
    
    public abstract Loggable setFieldC(@Nullable Long paramLong);
    
    public abstract Loggable setFieldC(@Nullable String paramString);
    
    public abstract Loggable setFieldD(@Nullable Long paramLong);
    
    public abstract Loggable setFieldD(@Nullable String paramString);
    
    public abstract Loggable setFieldE(@Nullable Long paramLong);
    
    public abstract Loggable setFieldE(@Nullable String paramString);
    
    public abstract Loggable setFieldF(@Nullable Long paramLong);
    
    public abstract Loggable setFieldF(@Nullable String paramString);
    
    public abstract Loggable setFieldG(@Nullable Long paramLong);
    
    public abstract Loggable setFieldG(@Nullable String paramString);
    
    public abstract Loggable setFieldH(@Nullable Long paramLong);
    
    public abstract Loggable setFieldH(@Nullable String paramString);
    
    public abstract Loggable setFieldI(@Nullable Long paramLong);
    
    public abstract Loggable setFieldI(@Nullable String paramString);
    
    public abstract Loggable setFieldJ(@Nullable Long paramLong);
    
    public abstract Loggable setFieldJ(@Nullable String paramString);
    
    public abstract Loggable setFieldK(@Nullable Long paramLong);
    
    public abstract Loggable setFieldK(@Nullable String paramString);
    
    public abstract Loggable setFieldL(@Nullable Long paramLong);
    
    /**
     * Last of the A to L pairs; the same pairs resume with M after the Lc-prefixed block.
     */
    public abstract Loggable setFieldL(@Nullable String paramString);
    
    /**
     * Unlike the other Lc fields, LcA has no Long form: it accepts only a String or a Boolean, so
     * setFieldLcA(1L) does not compile.
     */
    public abstract Loggable setFieldLcA(@Nullable String paramString);
    
    /**
     * A boolean literal such as true autoboxes to Boolean and lands here; a bare null still needs
     * a cast, since both forms take a reference.
     */
    public abstract Loggable setFieldLcA(@Nullable Boolean paramBoolean);
    /**
     * LcAA through LcAZ, with a capital second letter, take only a Long, so a bare null compiles
     * here without a cast.
     */
    public abstract Loggable setFieldLcAA(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAB(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAC(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAD(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAE(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAF(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAG(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAH(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAI(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAJ(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAK(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAL(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAM(@Nullable Long paramLong);
    
    /**
     * Like its neighbours, this accepts any long value, including zero or a negative one, since
     * the interface sets no range.
     */
    public abstract Loggable setFieldLcAN(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAO(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAP(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAQ(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAR(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAS(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAT(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAU(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAV(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAW(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAX(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAY(@Nullable Long paramLong);
    
    /**
     * Ends the Long-only block with capital second letters; the lowercase second letters that
     * follow mostly add a String form.
     */
    public abstract Loggable setFieldLcAZ(@Nullable Long paramLong);
    
    /**
     * LcAa through LcAu pair a Long with a String overload, with the same shape and the same
     * null-cast rule as fields A to L.
     */
    public abstract Loggable setFieldLcAa(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAa(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAb(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAb(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAc(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAc(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAd(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAd(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAe(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAe(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAf(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAf(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAg(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAg(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAh(@Nullable Long paramLong);
    
    /**
     * Only an actual String matches here: a StringBuilder or other char sequence matches neither
     * overload and must be converted with toString first.
     */
    public abstract Loggable setFieldLcAh(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAi(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAi(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAj(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAj(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAk(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAk(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAl(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAl(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAm(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAm(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAn(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAn(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAo(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAo(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAp(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAp(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAq(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAq(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAr(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAr(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAs(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAs(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAt(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAt(@Nullable String paramString);
    
    public abstract Loggable setFieldLcAu(@Nullable Long paramLong);
    
    /**
     * Last of the lowercase pairs; LcAv through LcAz after it drop the String form.
     */
    public abstract Loggable setFieldLcAu(@Nullable String paramString);
    
    /**
     * Long only from here to LcAz, so setFieldLcAv("x") does not compile.
     */
    public abstract Loggable setFieldLcAv(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAw(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAx(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAy(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcAz(@Nullable Long paramLong);
    
    /**
     * LcB, LcC and LcD are the only fields with three overloads (String, Long and Boolean), so a
     * bare null matches all three and needs a cast.
     */
    public abstract Loggable setFieldLcB(@Nullable String paramString);
    
    public abstract Loggable setFieldLcB(@Nullable Long paramLong);
    
    /**
     * A boolean argument reaches this form, for example setFieldLcB(false).
     */
    public abstract Loggable setFieldLcB(@Nullable Boolean paramBoolean);
    /**
     * LcBa through LcBh take only a Long.
     */
    public abstract Loggable setFieldLcBa(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcBb(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcBc(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcBd(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcBe(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcBf(@Nullable Long paramLong);
    
    /**
     * An Integer variable does not match the Long parameter either; convert it first, for example
     * with Long.valueOf(count).
     */
    public abstract Loggable setFieldLcBg(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcBh(@Nullable Long paramLong);
    
    /**
     * Same three overloads as LcB.
     */
    public abstract Loggable setFieldLcC(@Nullable String paramString);
    
    public abstract Loggable setFieldLcC(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcC(@Nullable Boolean paramBoolean);
    /**
     * Third and last field with three overloads.
     */
    public abstract Loggable setFieldLcD(@Nullable String paramString);
    
    public abstract Loggable setFieldLcD(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcD(@Nullable Boolean paramBoolean);
    /**
     * LcE through LcZ drop the Boolean form and keep one String and one Long overload each.
     */
    public abstract Loggable setFieldLcE(@Nullable String paramString);
    
    public abstract Loggable setFieldLcE(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcF(@Nullable String paramString);
    
    public abstract Loggable setFieldLcF(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcG(@Nullable String paramString);
    
    public abstract Loggable setFieldLcG(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcH(@Nullable String paramString);
    
    public abstract Loggable setFieldLcH(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcI(@Nullable String paramString);
    
    public abstract Loggable setFieldLcI(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcJ(@Nullable String paramString);
    
    public abstract Loggable setFieldLcJ(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcK(@Nullable String paramString);
    
    public abstract Loggable setFieldLcK(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcL(@Nullable String paramString);
    
    public abstract Loggable setFieldLcL(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcM(@Nullable String paramString);
    
    public abstract Loggable setFieldLcM(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcN(@Nullable String paramString);
    
    public abstract Loggable setFieldLcN(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcO(@Nullable String paramString);
    
    public abstract Loggable setFieldLcO(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcP(@Nullable String paramString);
    
    /**
     * The interface does not stop both forms of one field being called, for example
     * setFieldLcP("a") followed by setFieldLcP(2L); what the event keeps is up to the implementing
     * class.
     */
    public abstract Loggable setFieldLcP(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcQ(@Nullable String paramString);
    
    public abstract Loggable setFieldLcQ(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcR(@Nullable String paramString);
    
    public abstract Loggable setFieldLcR(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcS(@Nullable String paramString);
    
    public abstract Loggable setFieldLcS(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcT(@Nullable String paramString);
    
    public abstract Loggable setFieldLcT(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcU(@Nullable String paramString);
    
    public abstract Loggable setFieldLcU(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcV(@Nullable String paramString);
    
    public abstract Loggable setFieldLcV(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcW(@Nullable String paramString);
    
    public abstract Loggable setFieldLcW(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcX(@Nullable String paramString);
    
    public abstract Loggable setFieldLcX(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcY(@Nullable String paramString);
    
    public abstract Loggable setFieldLcY(@Nullable Long paramLong);
    
    public abstract Loggable setFieldLcZ(@Nullable String paramString);
    
    /**
     * Last Lc field; fields without the Lc prefix resume with M.
     */
    public abstract Loggable setFieldLcZ(@Nullable Long paramLong);
    
    /**
     * M through Z repeat the Long and String pair of A to L, giving 26 such plain fields in all.
     */
    public abstract Loggable setFieldM(@Nullable Long paramLong);
    
    public abstract Loggable setFieldM(@Nullable String paramString);
    
    public abstract Loggable setFieldN(@Nullable Long paramLong);
    
    public abstract Loggable setFieldN(@Nullable String paramString);
    
    public abstract Loggable setFieldO(@Nullable Long paramLong);
    
    public abstract Loggable setFieldO(@Nullable String paramString);
    
    public abstract Loggable setFieldP(@Nullable Long paramLong);
    
    public abstract Loggable setFieldP(@Nullable String paramString);
    
    public abstract Loggable setFieldQ(@Nullable Long paramLong);
    
    public abstract Loggable setFieldQ(@Nullable String paramString);
    
    public abstract Loggable setFieldR(@Nullable Long paramLong);
    
    public abstract Loggable setFieldR(@Nullable String paramString);
    
    public abstract Loggable setFieldS(@Nullable Long paramLong);
    
    public abstract Loggable setFieldS(@Nullable String paramString);
    
    public abstract Loggable setFieldT(@Nullable Long paramLong);
    
    public abstract Loggable setFieldT(@Nullable String paramString);
    
    public abstract Loggable setFieldU(@Nullable Long paramLong);
    
    public abstract Loggable setFieldU(@Nullable String paramString);
    
    public abstract Loggable setFieldV(@Nullable Long paramLong);
    
    public abstract Loggable setFieldV(@Nullable String paramString);
    
    public abstract Loggable setFieldW(@Nullable Long paramLong);
    
    public abstract Loggable setFieldW(@Nullable String paramString);
    
    public abstract Loggable setFieldX(@Nullable Long paramLong);
    
    public abstract Loggable setFieldX(@Nullable String paramString);
    
    public abstract Loggable setFieldY(@Nullable Long paramLong);
    
    /**
     * Overloads are chosen from the static type, so a String held in an Object variable matches no
     * overload and must be cast to String.
     */
    public abstract Loggable setFieldY(@Nullable String paramString);
    
    public abstract Loggable setFieldZ(@Nullable Long paramLong);
    
    /**
     * Final setter; it returns the Loggable like the others, so further calls can follow on the
     * result.
     */
    public abstract Loggable setFieldZ(@Nullable String paramString);
  }
}
