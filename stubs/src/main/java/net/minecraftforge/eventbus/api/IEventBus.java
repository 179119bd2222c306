// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    void post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> handlers = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) {
                boolean statics = target instanceof Class<?>;
                for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
                    if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
                    handlers.add(event -> {
                        if (!method.getParameterTypes()[0].isInstance(event)) return;
                        try {
                            method.invoke(statics ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }

            // Runs handlers in registration order with no priorities or cancellation, unlike
            // Forge's bus.
            public void post(Event event) { handlers.forEach(handler -> handler.accept(event)); }
        };
    }
}
