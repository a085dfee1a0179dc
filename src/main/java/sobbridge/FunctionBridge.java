package sobbridge;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class FunctionBridge extends proto.FunctionBridge {
}
