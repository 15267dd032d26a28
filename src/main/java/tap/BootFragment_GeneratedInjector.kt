package tap

/** Marks the component that injects BootFragment (it has no injected fields). */
interface BootFragment_GeneratedInjector
