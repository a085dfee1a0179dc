package aobbridge;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class BaseFunction extends proto.FunctionBridge {
}
