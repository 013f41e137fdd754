// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);
	<T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> consumer);
	boolean post(Event event);
	static IEventBus create() {
		record Listener(EventPriority priority, Class<?> type, Type generic, Consumer<Event> call) {}
		List<Listener> listeners = new ArrayList<>();
		return new IEventBus() {
			public void register(Object target) {
				boolean isClass = target instanceof Class;
				for (Method method : isClass ? ((Class<?>) target).getDeclaredMethods() : target.getClass().getDeclaredMethods()) {
					SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
					if (subscription == null || Modifier.isStatic(method.getModifiers()) != isClass) continue;
					method.setAccessible(true);
					Type parameter = method.getGenericParameterTypes()[0];
					add(new Listener(subscription.priority(), method.getParameterTypes()[0],
							parameter instanceof ParameterizedType generic ? generic.getActualTypeArguments()[0] : null, event -> {
								try {
									method.invoke(isClass ? null : target, event);
								} catch (InvocationTargetException e) {
									throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
								} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
							}));
				}
			}
			@SuppressWarnings("unchecked")
			public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> type, Consumer<T> consumer) {
				add(new Listener(priority, type, null, event -> consumer.accept((T) event)));
			}
			private void add(Listener listener) { listeners.add(listener); listeners.sort(Comparator.comparing(Listener::priority)); }
			public boolean post(Event event) {
				for (Listener listener : List.copyOf(listeners)) {
					// receiveCancelled is ignored and posting stops at the first cancel, so no
					// listener here ever gets a cancelled event, unlike Forge, where such
					// listeners still receive it.
					if (event.isCanceled()) break;
					if (listener.type().isInstance(event)
							&& (listener.generic() == null || !(event instanceof GenericEvent<?> generic) || listener.generic().equals(generic.getGenericType())))
						listener.call().accept(event);
				}
				return event.isCanceled();
			}
		};
	}
}
