/*
 * Loads a module class by name, creates it with its no-argument constructor and returns it as an
 * AppModule. Every failure becomes an unchecked exception carrying the cause, so callers never
 * receive null.
 */
package app.module;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates GlideModule implementations by class name through reflection.
 */
@Deprecated
public final class ModuleLoader {

  public static AppModule loadModule(String className) {
    Class<?> clazz;
    try {
      // Resolves the name with Class.forName, which also initializes the class; an unknown name
      // becomes an IllegalArgumentException.
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      // getDeclaredConstructor needs a no-argument constructor declared on the class itself.
      Constructor<?> constructor = clazz.getDeclaredConstructor();
      module = constructor.newInstance();
    } catch (InstantiationException e) {
      throwInstantiationFailure(clazz, e);
      // throwInstantiationFailure always throws, so these returns are never reached and only keep
      // module definitely assigned.
      return null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(clazz, e);
      return null;
    }
    // A class that loads but is not an AppModule is rejected with a RuntimeException naming the
    // instance.
    if (!(module instanceof AppModule)) {
      throw new RuntimeException(
          "Expected instanceof GlideModule, but found: " + module);
    }
    return (AppModule) module;
  }

  public static void throwInstantiationFailure(Class clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
