package compass

// The classic dial's names for the dial base and its paint helpers, which live in package widget.
typealias BaseCompassView = widget.BaseCompassView
typealias PaintFactory = widget.PaintFactory
typealias PaintColors = widget.PaintColors
