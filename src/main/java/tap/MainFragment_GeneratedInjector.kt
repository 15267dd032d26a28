package tap

/** Marks the component that injects MainFragment (it has no injected fields). */
interface MainFragment_GeneratedInjector
