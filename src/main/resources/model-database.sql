-- The model database: the stored objects of a data model, which the migrations update
-- (rename/remove type, rename/remove attribute, attribute type change). An object
-- T(id, [(name, value), ...]) in memory is one `Object` row (id, 'T') and one `Attribute` row
-- (id, name, value) per value. Removing an object removes its attribute rows.
CREATE TABLE IF NOT EXISTS `Object` (
  `id` varchar(64) NOT NULL,
  `type` varchar(255) NOT NULL,
  PRIMARY KEY (`id`),
  KEY (`type`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8;

CREATE TABLE IF NOT EXISTS `Attribute` (
  `object` varchar(64) NOT NULL,
  `name` varchar(255) NOT NULL,
  `value` text NOT NULL,
  KEY (`object`, `name`),
  FOREIGN KEY (`object`) REFERENCES `Object` (`id`) ON DELETE CASCADE
) ENGINE=InnoDB DEFAULT CHARSET=utf8;
