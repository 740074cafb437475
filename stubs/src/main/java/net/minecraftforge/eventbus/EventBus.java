// Stand-in for Forge 47's EventBus: a plain list of listener methods, each called with the events of its parameter type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                method.setAccessible(true);
                listeners.add(Map.entry(target, method));
            }
        }
    }

    @Override
    public boolean post(Event event) {
        // Runs listeners in registration order, ignoring priorities; the copy lets a listener
        // register more listeners.
        for (Map.Entry<Object, Method> listener : List.copyOf(listeners)) {
            if (!listener.getValue().getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.getValue().invoke(listener.getKey(), event);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Always false, where Forge returns whether a cancelable event was canceled.
        return false;
    }
}
