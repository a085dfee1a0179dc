package ad.gdt;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class AdDataSource extends proto.FunctionBridge {
}
