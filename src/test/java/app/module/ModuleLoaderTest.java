/*
 * Checks that ModuleLoader.loadModule creates a module by class name through its no-argument
 * constructor, and how it maps failures. An unknown class becomes an IllegalArgumentException
 * caused by ClassNotFoundException. A class with no such constructor becomes a RuntimeException
 * caused by NoSuchMethodException. An object that is not a module becomes a RuntimeException
 * naming it.
 */
package app.module;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModuleLoaderTest {

    /**
     * Public and static with a default constructor, so the loader can create it by reflection from
     * its class name.
     */
    public static class Counting implements AppModule {
        public int registered;

        @Override public void registerComponents() { registered++; }
    }

    @Test
    public void loadsAModuleByClassName() {
        AppModule module = ModuleLoader.loadModule(Counting.class.getName());
        module.registerComponents();
        assertEquals(1, ((Counting) module).registered);
    }

    @Test
    public void failuresBecomeTheExceptionsItNames() {
        Exception missing = assertThrows(IllegalArgumentException.class, () -> ModuleLoader.loadModule("app.module.NoSuchModule"));
        assertTrue(missing.getCause() instanceof ClassNotFoundException);

        Exception noConstructor = assertThrows(RuntimeException.class, () -> ModuleLoader.loadModule("java.lang.Integer"));
        assertEquals("Unable to instantiate GlideModule implementation for class java.lang.Integer", noConstructor.getMessage());
        assertTrue(noConstructor.getCause() instanceof NoSuchMethodException);

        Exception wrongType = assertThrows(RuntimeException.class, () -> ModuleLoader.loadModule("java.lang.Object"));
        assertTrue(wrongType.getMessage().startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"));
    }
}
