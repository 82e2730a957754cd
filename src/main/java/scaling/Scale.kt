package scaling

/** How a loaded image fills its view. */
typealias Scale = coil.size.Scale
