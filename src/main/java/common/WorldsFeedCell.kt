package common

/** The content a feed cell view shows, with the state of its updates. */
class WorldsFeedCell(val holder: WorldsFeedCellState)
