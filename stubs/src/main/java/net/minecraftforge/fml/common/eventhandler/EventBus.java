// Stand-in for Forge 1.12.2 EventBus: real @SubscribeEvent registration and dispatch.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.fml.common.Loader;

public class EventBus {
    private static final class Listener {
        Object target; Method method; Class<?> type, generic; boolean receiveCanceled; String owner;
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    /** An instance: its public non-static @SubscribeEvent methods; a Class: its public static ones. */
    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] ps = m.getParameterTypes();
            if (ps.length != 1 || !Event.class.isAssignableFrom(ps[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            Listener l = new Listener();
            l.target = isClass ? null : target;
            l.method = m;
            l.type = ps[0];
            Type p = m.getGenericParameterTypes()[0];
            if (p instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(ps[0])) {
                Type a = ((ParameterizedType) p).getActualTypeArguments()[0];
                if (a instanceof ParameterizedType) a = ((ParameterizedType) a).getRawType();
                if (a instanceof Class) l.generic = (Class<?>) a;
            }
            l.receiveCanceled = sub.receiveCanceled();
            l.owner = Loader.instance().activeModId();
            m.setAccessible(true);
            listeners.add(l);
        }
    }

    /** Runs the matching handlers (as their mod); true when the event ended up cancelled. */
    public boolean post(Event event) {
        Loader loader = Loader.instance();
        // Listeners run in registration order; Forge sorts them by EventPriority, which this stub
        // has no notion of.
        for (Listener l : listeners) {
            if (!l.type.isInstance(event) || event.isCanceled() && !l.receiveCanceled) continue;
            if (l.generic != null && ((GenericEvent<?>) event).getGenericType() != l.generic) continue;
            String prev = loader.activeModId();
            if (l.owner != null) loader.setActiveModId(l.owner);
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                // The handler's own exception is rethrown as is, even a checked one, whereas Forge
                // wraps checked ones in a RuntimeException.
                throw EventBus.<RuntimeException>sneaky(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } finally {
                loader.setActiveModId(prev);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    /** Drops every handler (Loader.load). */
    public void clear() {
        listeners.clear();
        targets.clear();
    }

    @SuppressWarnings("unchecked")
    static <X extends Throwable> X sneaky(Throwable t) throws X { throw (X) t; }
}
