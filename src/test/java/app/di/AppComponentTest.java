package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import i7.c0_2;
import i7.d0_2;
import i7.e0_2;
import java.lang.reflect.Field;
import org.junit.Test;
import wiring.FourDependencyProvider;

public class AppComponentTest {
    private static Object inner(e0_2<?> provider) throws Exception {
        Field field = d0_2.class.getDeclaredField("provider");
        field.setAccessible(true);
        return field.get(provider);
    }

    @Test
    public void buildsEachProviderOnceAndHandsTheSameInstanceOn() throws Exception {
        AppComponent component = new AppComponent(new AppModule(null));

        // sensorService was built with the wrapped repository and the sessionStore placeholder,
        // which got its delegate at the end of the constructor.
        FourDependencyProvider sensorFactory = (FourDependencyProvider) inner(component.sensorService);
        assertSame(component.repository, sensorFactory.dependencies[0]);
        assertSame(component.sessionStore, sensorFactory.dependencies[1]);
        assertNotNull(((c0_2<?>) component.sessionStore).p);
        assertNotNull(((c0_2<?>) component.settingsStore).p);

        // Every kept provider, placeholders included, builds its instance once and then hands it on
        // (context comes straight from the module).
        for (Field field : AppComponent.class.getFields()) {
            if (field.getType() != e0_2.class) continue;
            e0_2<?> provider = (e0_2<?>) field.get(component);
            assertSame(field.getName(), provider.get(), provider.get());
        }
    }
}
