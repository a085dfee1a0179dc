package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ModuleLoaderTest {

    public static class Counting implements AppModule {
        public int registered;

        @Override
        public void registerComponents() {
            registered++;
        }
    }

    public static class NeedsArgument implements AppModule {
        public NeedsArgument(int ignored) {
        }

        @Override
        public void registerComponents() {
        }
    }

    @Test
    public void loadsAModuleByClassName() {
        AppModule module = ModuleLoader.loadModule(Counting.class.getName());
        module.registerComponents();
        assertSame(Counting.class, module.getClass());
        assertEquals(1, ((Counting) module).registered);
    }

    @Test
    public void failuresBecomeTheExceptionsItNames() {
        try {
            ModuleLoader.loadModule("app.module.NoSuchModule");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
        try {
            ModuleLoader.loadModule(NeedsArgument.class.getName());
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Unable to instantiate GlideModule implementation for class app.module.ModuleLoaderTest$NeedsArgument"));
            assertTrue(e.getCause() instanceof NoSuchMethodException);
        }
        try {
            ModuleLoader.loadModule("java.lang.Object");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"));
        }
    }
}
