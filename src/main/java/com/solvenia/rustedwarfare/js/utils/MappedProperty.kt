package com.solvenia.rustedwarfare.js.utils

import java.lang.reflect.Field
import kotlin.reflect.KProperty

/**
 * Property delegate onto a field of a game object, by the field's (obfuscated) name.
 *
 * @param className wrapper class: a read wraps the field's object with the wrapper's one-argument
 * constructor, a write unwraps a wrapper to its originalObject
 * @param defaultValue what a read gives when the field holds null
 * @param cache a read gives the same wrapper again while the field still holds the same object
 * @param nested the field may be declared in a superclass of the object's class
 * @param reflectionFallback a field that is not public is made accessible by reflection
 */
class MappedProperty<T, V>(
	private val owner: T,
	private val fieldname: String,
	private val className: Class<*>? = null,
	private val defaultValue: V? = null,
	private val cache: Boolean = true,
	private val nested: Boolean = false,
	private val reflectionFallback: Boolean = false
) {

	private var cachedObject: Any? = null
	private var cachedWrapper: Any? = null

	private val field: Field by lazy {
		var type: Class<*> = owner!!::class.java
		var found: Field? = null
		while (found == null) {
			try {
				found = type.getDeclaredField(fieldname)
			} catch (e: NoSuchFieldException) {
				type = type.superclass?.takeIf { nested } ?: throw e
			}
		}
		if (reflectionFallback) found.isAccessible = true
		found
	}

	@Suppress("UNCHECKED_CAST")
	operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
		val value = field.get(owner) ?: return defaultValue as V
		if (className == null) return value as V
		if (!cache || value !== cachedObject) {
			cachedWrapper = wrap(value)
			cachedObject = value
		}
		return cachedWrapper as V
	}

	operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V?) {
		val raw = if (value != null && className != null && className.isInstance(value)) {
			value.javaClass.getMethod("getOriginalObject").invoke(value)
		} else value
		field.set(owner, raw)
	}

	/** Uses the wrapper's most specific one-argument constructor that takes the object. */
	private fun wrap(value: Any): Any {
		val constructor = className!!.constructors
			.filter { it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(value) }
			.minByOrNull { if (it.parameterTypes[0] == Any::class.java) 1 else 0 }!!
		return constructor.newInstance(value)
	}
}

/**
 * The form with only the value type given: MappedProperty<Double>(player, "p", ...).
 */
fun <V> MappedProperty(
	owner: Any,
	fieldname: String,
	className: Class<*>? = null,
	defaultValue: V? = null,
	cache: Boolean = true,
	nested: Boolean = false,
	reflectionFallback: Boolean = false
): MappedProperty<Any, V> = MappedProperty<Any, V>(owner, fieldname, className, defaultValue, cache, nested, reflectionFallback)
