package protocol;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class AbstractBridge extends proto.FunctionBridge {
}
