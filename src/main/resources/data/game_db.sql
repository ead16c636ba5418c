CREATE TABLE category (category_id INTEGER PRIMARY KEY, name TEXT NOT NULL, introduce_facts INTEGER NOT NULL, introduce_ice_smasher INTEGER NOT NULL, introduce_internal_trivia INTEGER NOT NULL);
CREATE TABLE level (level INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, target_time INTEGER NOT NULL);
CREATE TABLE object_master (id INTEGER PRIMARY KEY, level INTEGER NOT NULL, name TEXT NOT NULL, sort_name TEXT NOT NULL, hint TEXT NOT NULL, detail TEXT NOT NULL);
CREATE TABLE trivia (id INTEGER PRIMARY KEY, question TEXT NOT NULL, option1 TEXT NOT NULL, option2 TEXT NOT NULL, option3 TEXT NOT NULL, option4 TEXT NOT NULL, answer INTEGER NOT NULL);
CREATE TABLE fact (id INTEGER PRIMARY KEY, title TEXT NOT NULL, fact TEXT NOT NULL);
INSERT INTO category VALUES (1, 'Nature', 1, 1, 1), (2, 'World', 1, 0, 1);
INSERT INTO level VALUES (1, 1, 180), (2, 1, 180), (3, 1, 180), (4, 2, 200), (5, 2, 200), (6, 2, 200);
INSERT INTO object_master VALUES
(1, 1, 'TIGER', 'TIGER', 'Big striped cat', 'The tiger is the largest of the wild cats.'),
(2, 1, 'RABBIT', 'RABBIT', 'Long-eared hopper', 'Rabbits live in burrows called warrens.'),
(3, 1, 'HORSE', 'HORSE', 'It gallops and neighs', 'Horses can sleep standing up.'),
(4, 1, 'GOAT', 'GOAT', 'Bearded climber of the hills', 'Goats were among the first tamed animals.'),
(5, 1, 'OTTER', 'OTTER', 'River swimmer that holds hands', 'Sea otters hold hands while they sleep.'),
(6, 2, 'APPLE', 'APPLE', 'Fruit that fell on Newton', 'There are thousands of kinds of apple.'),
(7, 2, 'BANANA', 'BANANA', 'Long yellow fruit', 'Bananas are berries, botanically speaking.'),
(8, 2, 'MANGO', 'MANGO', 'Tropical stone fruit', 'The mango is the national fruit of India.'),
(9, 2, 'GRAPE', 'GRAPE', 'It grows in bunches on vines', 'Raisins are dried grapes.'),
(10, 2, 'LEMON', 'LEMON', 'Sour yellow citrus', 'Lemons float in water.'),
(11, 3, 'ORANGE', 'ORANGE', 'Colour of a carrot', 'The fruit was named before the colour.'),
(12, 3, 'PURPLE', 'PURPLE', 'Red and blue mixed', 'Purple dye was once worth more than gold.'),
(13, 3, 'GREEN', 'GREEN', 'Colour of grass', 'The eye tells more shades of green than of any other colour.'),
(14, 3, 'YELLOW', 'YELLOW', 'Colour of the sun in drawings', 'Yellow is the first colour a baby sees well.'),
(15, 3, 'BROWN', 'BROWN', 'Colour of chocolate', 'Brown is a dark shade of orange.'),
(16, 4, 'PLANET', 'PLANET', 'Earth is one', 'The word planet means wanderer.'),
(17, 4, 'COMET', 'COMET', 'Icy visitor with a tail', 'A comet tail points away from the sun.'),
(18, 4, 'ORBIT', 'ORBIT', 'Path around a star', 'The Earth takes a year to orbit the sun.'),
(19, 4, 'MOON', 'MOON', 'It lights the night sky', 'The Moon moves away from Earth a little every year.'),
(20, 4, 'METEOR', 'METEOR', 'Shooting star', 'Most meteors burn up high in the air.'),
(21, 5, 'WHALE', 'WHALE', 'Largest animal of the sea', 'The blue whale is the largest animal ever known.'),
(22, 5, 'CORAL', 'CORAL', 'Reef builder', 'Coral reefs are built by tiny animals.'),
(23, 5, 'SHARK', 'SHARK', 'Fish with rows of teeth', 'Sharks keep growing new teeth.'),
(24, 5, 'WAVE', 'WAVE', 'It breaks on the beach', 'Wind makes most ocean waves.'),
(25, 5, 'SALT', 'SALT', 'It makes the sea taste', 'Sea water is about three percent salt.'),
(26, 6, 'PIANO', 'PIANO', 'Keys of black and white', 'A piano has 88 keys.'),
(27, 6, 'GUITAR', 'GUITAR', 'Six strings and a sound hole', 'The guitar comes from older lute instruments.'),
(28, 6, 'DRUM', 'DRUM', 'Beat it with sticks', 'Drums are among the oldest instruments.'),
(29, 6, 'VIOLIN', 'VIOLIN', 'Played with a bow under the chin', 'A violin bow uses horse hair.'),
(30, 6, 'FLUTE', 'FLUTE', 'Blown across a hole', 'The oldest flutes were made of bone.');
INSERT INTO trivia VALUES
(1, 'Which planet is known as the red planet?', 'Venus', 'Mars', 'Jupiter', 'Saturn', 2),
(2, 'How many legs does a spider have?', 'Six', 'Ten', 'Eight', 'Four', 3),
(3, 'What is the largest ocean?', 'Pacific', 'Atlantic', 'Indian', 'Arctic', 1),
(4, 'Which gas do plants take in?', 'Oxygen', 'Helium', 'Nitrogen', 'Carbon dioxide', 4),
(5, 'How many continents are there?', 'Five', 'Seven', 'Six', 'Eight', 2),
(6, 'What do bees make?', 'Honey', 'Milk', 'Silk', 'Wax paper', 1);
INSERT INTO fact VALUES
(1, 'Octopus', 'An octopus has three hearts.'),
(2, 'Honey', 'Honey found in old tombs was still good to eat.'),
(3, 'Lightning', 'Lightning is hotter than the surface of the sun.'),
(4, 'Bamboo', 'Some bamboo grows almost a metre in a day.'),
(5, 'Snails', 'Some snails can sleep for three years.'),
(6, 'Venus', 'A day on Venus is longer than its year.');
