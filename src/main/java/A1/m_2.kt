package A1

/** AndroidX's AccessibilityNodeInfoCompat under the name the callers use. */
typealias m_2 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
