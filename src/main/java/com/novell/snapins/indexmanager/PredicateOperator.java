/*
 * Wraps one predicate operator code taken from the Operator constants and turns it into a short,
 * space-padded text token for display. The code is set through the constructors or setValue, which
 * clamps anything outside Operator.minValue to Operator.maxValue to smi_no_op. toString maps the
 * code to its token once and caches it in m_stringVal until setValue changes the code and clears
 * the m_stringValueInitialized flag.
 */
package com.novell.snapins.indexmanager;

import com.novell.snapins.indexmanager.gc.predicate.Operator;

public class PredicateOperator {
  /**
   * Cached token built by toString; it holds the right text only while m_stringValueInitialized is
   * true.
   */
  String m_stringVal;
  /**
   * Current operator code; it starts at the int default of 0 before any constructor body runs,
   * which matters because setValue ignores a value equal to the current one.
   */
  private int m_current;
  /**
   * A no op as operator
   */
  public PredicateOperator() {
    setValue(Operator.smi_no_op);
  }

  /**
   * Cache flag for m_stringVal; instance field initializers run before any constructor body, so it
   * is already false when setValue is first called, even though it is declared after the no-arg
   * constructor.
   */
  boolean m_stringValueInitialized = false;

  /**
   * Accepts any int; setValue turns an out-of-range code into smi_no_op.
   */
  public PredicateOperator(int val) {
    setValue(val);
  }

  public int getValue() {
    return m_current;
  }

  public void setValue(int val) {
    // Setting the same code again does nothing, so the cached token stays valid and the range
    // check is skipped.
    if (val != m_current) {
      // Out-of-range input is clamped rather than rejected: for example, a value one above
      // Operator.maxValue stores smi_no_op, and so does any value below Operator.minValue.
      if ((val < Operator.minValue) || (val > Operator.maxValue)) {
        m_current = Operator.smi_no_op;
      }
      else {
        m_current = val;
      }
      // Whenever the code changes, the cached token is invalidated so the next toString rebuilds
      // it.
      m_stringValueInitialized = false;
    }
  }

  public String toString() {
    // Builds the token only on the first call after a change; for example, after
    // setValue(Operator.smi_less_equal) the first call walks the chain to " <= " and caches it,
    // and later calls return the cached string without walking the chain.
    if (! m_stringValueInitialized) {
      // Tests the code against each Operator constant in turn and the first match wins; every
      // token has one space on each side, so tokens can be joined directly into an expression
      // string.
      if (m_current == Operator.smi_and) {
        m_stringVal = " && ";
      }
      else {
        if (m_current == Operator.smi_or) {
          m_stringVal = " || ";
        }
        else {
          if (m_current == Operator.smi_not) {
            m_stringVal = " ! ";
          }
          else {
            if (m_current == Operator.smi_equal) {
              m_stringVal = " == ";
            }
            else {
              if (m_current == Operator.smi_match) {
                m_stringVal = " match ";
              }
              else {
                if (m_current == Operator.smi_match_begin) {
                  m_stringVal = " matchb ";
                }
                else {
                  if (m_current == Operator.smi_contains) {
                    m_stringVal = " cont ";
                  }
                  else {
                    if (m_current == Operator.smi_not_contains) {
                      m_stringVal = " !cont ";
                    }
                    else {
                      if (m_current == Operator.smi_not_equal) {
                        m_stringVal = " != ";
                      }
                      else {
                        if (m_current == Operator.smi_less_than) {
                          m_stringVal = " < ";
                        }
                        else {
                          if (m_current == Operator.smi_less_equal) {
                            m_stringVal = " <= ";
                          }
                          else {
                            if (m_current == Operator.smi_greater_than) {
                              m_stringVal = " > ";
                            }
                            else {
                              if (m_current == Operator.smi_greater_equal) {
                                m_stringVal = " >= ";
                              }
                              else {
                                if (m_current == Operator.smi_bitand) {
                                  m_stringVal = " & ";
                                }
                                else {
                                  if (m_current == Operator.smi_bitor) {
                                    m_stringVal = " | ";
                                  }
                                  else {
                                    if (m_current == Operator.smi_bitxor) {
                                      m_stringVal = " ~| ";
                                    }
                                    else {
                                      if (m_current == Operator.smi_multiply) {
                                        m_stringVal = " x ";
                                      }
                                      else {
                                        if (m_current == Operator.smi_divide) {
                                          m_stringVal = " / ";
                                        }
                                        else {
                                          if (m_current == Operator.smi_mod) {
                                            m_stringVal = " % ";
                                          }
                                          else {
                                            if (m_current == Operator.smi_plus) {
                                              m_stringVal = " + ";
                                            }
                                            else {
                                              if (m_current == Operator.smi_minus) {
                                                m_stringVal = " - ";
                                              }
                                              else {
                                                // Unary minus yields the same " - " token as binary
                                                // minus, so the text alone does not tell the two
                                                // apart.
                                                if (m_current == Operator.smi_negative) {
                                                  m_stringVal = " - ";
                                                }
                                                else {
                                                  if (m_current == Operator.smi_lparen) {
                                                    m_stringVal = " ( ";
                                                  }
                                                  else {
                                                    if (m_current == Operator.smi_rparen) {
                                                      m_stringVal = " ) ";
                                                    }
                                                    else {
                                                      if (m_current == Operator.smi_approx_equal) {
                                                        m_stringVal = " apprx= ";
                                                      }
                                                      else {
                                                        // Fallback for any code that matches none of the
                                                        // branches above.
                                                        m_stringVal = " ?Op? ";
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Marks the token as cached; only a setValue call that changes the code resets this.
      m_stringValueInitialized = true;
    }
    return m_stringVal;
  }
}
