/*
 * Starts the program through Clojure functions in the namespace jaltanex.args.main, which is
 * loaded when the class initializes. Each method calls the function in its matching private var if
 * that var is bound, and otherwise uses the Object behavior; main throws instead.
 */
package jaltanex.args;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class main {
  private static final Var mainVar = Var.internPrivate("jaltanex.args.main", "-main");
  private static final Var equalsVar = Var.internPrivate("jaltanex.args.main", "-equals");
  private static final Var toStringVar = Var.internPrivate("jaltanex.args.main", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("jaltanex.args.main", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("jaltanex.args.main", "-clone");
  static {
    // Runs before main or any instance method can be called, so the namespace has its chance to
    // bind the vars first.
    RT.var("clojure.core", "load").invoke("/jaltanex/args/main");
  }
  public Object clone() {
    try {
      IFn fn = (cloneVar.isBound() ? (IFn) cloneVar.get() : null);
      return (fn != null ? fn.invoke(this) : super.clone());
    } catch (Throwable t) {
      // Lets checked exceptions from the Clojure function pass through unwrapped.
      throw rethrow(t);
    }
  }
  public int hashCode() {
    IFn fn = (hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null);
    return (fn != null ? ((Number) (fn.invoke(this))).intValue() : super.hashCode());
  }
  public String toString() {
    IFn fn = (toStringVar.isBound() ? (IFn) toStringVar.get() : null);
    return (fn != null ? (String) (fn.invoke(this)) : super.toString());
  }
  public boolean equals(Object obj) {
    IFn fn = (equalsVar.isBound() ? (IFn) equalsVar.get() : null);
    return (fn != null ? ((Boolean)(fn.invoke(this, obj))).booleanValue() : super.equals(obj));
  }
  public static void main(String[] args) {
    IFn fn = (mainVar.isBound() ? (IFn) mainVar.get() : null);
    if (fn != null) {
      // Each string becomes a separate argument; an empty array calls the function with none.
      fn.applyTo(RT.seq(args));
    } else {
      throw new UnsupportedOperationException("jaltanex.args.main/-main not defined");
    }
  }
  // Rethrows any throwable, checked or not, without wrapping or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable escapes; the return type only lets callers
    // write throw.
    throw (T) thrown;
  }
}
