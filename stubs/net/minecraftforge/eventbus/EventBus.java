// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/**
 * Dispatches on the event's class and, for a generic event, on its generic type. It takes only
 * listeners of its base type's events (the mod bus: IModBusEvent), as Forge's does.
 */
public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Class<?> baseType;

	public EventBus(Class<?> baseType) {
		this.baseType = baseType;
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> clazz = statics ? (Class<?>) target : target.getClass();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
					continue;
				if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take one Event");
				checkEventType(method.getParameterTypes()[0]);
				method.setAccessible(true);
				Type param = method.getGenericParameterTypes()[0];
				Class<?> generic = null;
				if (param instanceof ParameterizedType) {
					Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
					if (arg instanceof ParameterizedType)
						arg = ((ParameterizedType) arg).getRawType();
					if (arg instanceof Class)
						generic = (Class<?>) arg;
				}
				listeners.add(new Listener(target, statics ? null : target, method, method.getParameterTypes()[0], generic));
			}
		}
	}

	/** The event type is read off the consumer, as Forge reads it (TypeTools). */
	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		checkEventType(eventType);
		Method accept;
		try {
			accept = Consumer.class.getMethod("accept", Object.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
		listeners.add(new Listener(consumer, consumer, accept, eventType, null));
	}

	private void checkEventType(Class<?> eventType) {
		if (!baseType.isAssignableFrom(eventType))
			throw new IllegalArgumentException(eventType + " is not an event of this bus (" + baseType.getName() + ")");
	}

	@Override
	public void unregister(Object target) {
		List<Listener> gone = new ArrayList<>();
		for (Listener listener : listeners)
			if (listener.owner == target)
				gone.add(listener);
		listeners.removeAll(gone);
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added, with no priorities, and none can cancel the
		// rest; Forge orders them by EventPriority and honors cancellation.
		for (Listener listener : listeners) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.generic != null && event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() != listener.generic)
				continue;
			try {
				listener.method.invoke(listener.instance, event);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return false;
	}

	private static class Listener {
		final Object owner;
		final Object instance;
		final Method method;
		final Class<?> eventType;
		final Class<?> generic;

		Listener(Object owner, Object instance, Method method, Class<?> eventType, Class<?> generic) {
			this.owner = owner;
			this.instance = instance;
			this.method = method;
			this.eventType = eventType;
			this.generic = generic;
		}
	}
}
