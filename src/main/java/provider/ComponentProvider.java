package provider;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class ComponentProvider extends proto.FunctionBridge {
}
