// Stand-in for com.byazt.hfd.ValueSource, an internal of the Pangle/CSJ ad SDK (not available):
// 45 no-argument value sources read by app.suppliers. Each source here yields one object of its
// own, made on first use and kept, named after the source.
package com.byazt.hfd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueSource {

    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    private static Object value(String name) {
        return VALUES.computeIfAbsent(name, key -> new Object() {
            @Override
            public String toString() {
                return "ValueSource." + key;
            }
        });
    }

    public static Object A() { return value("A"); }
    public static Object B() { return value("B"); }
    public static Object C() { return value("C"); }
    public static Object D() { return value("D"); }
    public static Object E() { return value("E"); }
    public static Object F() { return value("F"); }
    public static Object G() { return value("G"); }
    public static Object H() { return value("H"); }
    public static Object I() { return value("I"); }
    public static Object J() { return value("J"); }
    public static Object K() { return value("K"); }
    public static Object L() { return value("L"); }
    public static Object M() { return value("M"); }
    public static Object N() { return value("N"); }
    public static Object O() { return value("O"); }
    public static Object P() { return value("P"); }
    public static Object Q() { return value("Q"); }
    public static Object R() { return value("R"); }
    public static Object S() { return value("S"); }
    public static Object T() { return value("T"); }
    public static Object U() { return value("U"); }
    public static Object V() { return value("V"); }
    public static Object W() { return value("W"); }
    public static Object X() { return value("X"); }
    public static Object Y() { return value("Y"); }
    public static Object Z() { return value("Z"); }
    public static Object a0() { return value("a0"); }
    public static Object b0() { return value("b0"); }
    public static Object c0() { return value("c0"); }
    public static Object d0() { return value("d0"); }
    public static Object e0() { return value("e0"); }
    public static Object f0() { return value("f0"); }
    public static Object g0() { return value("g0"); }
    public static Object h0() { return value("h0"); }
    public static Object i0() { return value("i0"); }
    public static Object j0() { return value("j0"); }
    public static Object k0() { return value("k0"); }
    public static Object c() { return value("c"); }
    public static Object d() { return value("d"); }
    public static Object e() { return value("e"); }
    public static Object f() { return value("f"); }
    public static Object h() { return value("h"); }
    public static Object j() { return value("j"); }
    public static Object t() { return value("t"); }
    public static Object x() { return value("x"); }
}
